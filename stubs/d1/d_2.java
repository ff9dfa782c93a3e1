// Stand-in for androidtagview's TagView.OnTagClickListener under the obfuscated name the code uses
// (d1.d_2); co.lujun:androidtagview is not served.
package d1;

public interface d_2 {
    void onTagClick(int position, String text);
}
