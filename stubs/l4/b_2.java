// Stand-in for Play services maps' projection delegate proxy under an obfuscated name.
package l4;

public class b_2 extends f_2 {
    public b_2(android.os.IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
