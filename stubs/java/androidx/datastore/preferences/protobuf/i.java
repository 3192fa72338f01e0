// Stand-in for the RxJava OpenHashSet, merged under androidx.datastore.preferences.protobuf.i in this code: the member set of mb.a_2.
package androidx.datastore.preferences.protobuf;

import java.util.HashSet;

public final class i extends HashSet {
}
