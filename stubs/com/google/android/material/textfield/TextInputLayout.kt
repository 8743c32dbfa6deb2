// Stand-in for Material Components' TextInputLayout (an AAR on Google's repository only): a plain
// layout around its text field.
package com.google.android.material.textfield

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class TextInputLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
