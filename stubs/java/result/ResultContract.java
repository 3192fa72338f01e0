// Stand-in for AndroidX ActivityResultContracts.StartActivityForResult under the renamed name result.ResultContract: the work is f.b_2's.
package result;

public final class ResultContract extends f.b_2 {
    public ResultContract(int kind) {
        super(kind);
    }
}
