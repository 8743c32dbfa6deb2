// Stand-in for Play services maps' tile overlay delegate proxy under an obfuscated name.
package f4;

public class j_2 extends l4.f_2 implements l_2 {
    public j_2(android.os.IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
