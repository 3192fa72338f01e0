// Stand-in for firebase-encoders' numbered-enum marker: an enum written as its number.
package json.writer;

public interface ContentService {
    int getValue();
}
