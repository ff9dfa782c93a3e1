// Stand-in for androidx.fragment's Fragment.onRequestPermissionsResult under an obfuscated name.
package f0;

public class u_2 {
    public void e0(int requestCode, String[] permissions, int[] grantResults) {
    }
}
