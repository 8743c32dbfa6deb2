// Stand-in for Play services maps' tile overlay delegate and its proxy under obfuscated names.
package f4;

public interface l_2 extends android.os.IInterface {
}
