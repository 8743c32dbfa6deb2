// Stand-in for AndroidX's ViewPager under an obfuscated name: a view group of pages.
package m2

class h_2(context: android.content.Context) : android.widget.FrameLayout(context)
