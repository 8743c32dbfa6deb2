// Stand-in for Play services maps' UI settings delegate proxy under an obfuscated name.
package l4;

public class c_2 extends f_2 {
    public c_2(android.os.IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
