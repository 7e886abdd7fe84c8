/*
 * EditText with a right-hand icon that toggles between masked and plain text. Construction reads
 * the two icon resources from styled attributes, starts masked with the hide icon, and measures
 * the show icon's width for the tap area. On each ACTION_UP while enabled, onTouchEvent checks
 * whether the tap hit the icon, updates passwordVisible, notifies the listener for icon taps only,
 * and reapplies the transformation and icon. showPassword, hidePassword and setUseble change the
 * same state directly without calling the listener.
 */
package com.ixtatia.mall.ui.usercenter.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ixtatia.mall.R;

public class PasswordVisibleEditText extends AppCompatEditText {

    private int showIcon;

    private int hideIcon;

    /**
     * Width in pixels of the icon's tap area; 50 is the fallback when no drawable is found.
     */
    private int iconWidth;

    private boolean passwordVisible;

    private VisibleChangeListener visibleListener;

    /**
     * When false, taps no longer toggle and the icon is removed. Set through setUseble.
     */
    private boolean enabled;

    public interface VisibleChangeListener {
        void onChange(boolean visible);
    }

    public void setVisibleListener(VisibleChangeListener visibleListener) {
        this.visibleListener = visibleListener;
    }

    public PasswordVisibleEditText(Context context) {
        this(context, null);
    }

    public PasswordVisibleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        showIcon = R.mipmap.show;
        hideIcon = R.mipmap.hide;
        iconWidth = 50;
        enabled = true;
        initAttributes(context, attrs);
    }

    public PasswordVisibleEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        showIcon = R.mipmap.show;
        hideIcon = R.mipmap.hide;
        iconWidth = 50;
        enabled = true;
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PasswordVisible);
        // Indices 1 and 0 follow the attribute order in the PasswordVisible styleable, so
        // reordering those attributes there would swap the icons.
        showIcon = array.getResourceId(1, R.mipmap.show);
        hideIcon = array.getResourceId(0, R.mipmap.hide);
        array.recycle();

        setCompoundDrawablesWithIntrinsicBounds(0, 0, hideIcon, 0);
        setTransformationMethod(PasswordTransformationMethod.getInstance());

        Drawable drawable = context.getResources().getDrawable(showIcon);
        iconWidth = drawable == null ? 50 : drawable.getIntrinsicWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(enabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    int x = (int) event.getRawX();
                    int y = (int) event.getRawY();
                    Rect rect = new Rect();
                    getGlobalVisibleRect(rect);
                    // area of the right-hand toggle icon
                    rect.left = rect.right - iconWidth - getCompoundDrawablePadding();
                    // a tap on the icon toggles visibility; a tap elsewhere keeps it
                    passwordVisible = (rect.contains(x, y) && !passwordVisible) || (!rect.contains(x, y) && passwordVisible);
                    if (visibleListener != null && rect.contains(x, y))
                        visibleListener.onChange(passwordVisible);
                    setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance()
                            : PasswordTransformationMethod.getInstance());

                    setCompoundDrawablesWithIntrinsicBounds(0, 0, passwordVisible ? showIcon : hideIcon, 0);
                    break;
            }
        }
        // Calling super on every event keeps the normal cursor placement and focus handling.
        return super.onTouchEvent(event);
    }

    public boolean isPasswordVisible() {
        return passwordVisible;
    }

    public void showPassword() {
        passwordVisible = true;
        setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        setCompoundDrawablesWithIntrinsicBounds(0, 0, enabled ? showIcon : 0, 0);
    }

    public void hidePassword() {
        passwordVisible = false;
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        setCompoundDrawablesWithIntrinsicBounds(0, 0, enabled ? hideIcon : 0, 0);
    }

    public void setUseble(boolean enabled) {
        if (this.enabled == enabled)
            return;

        this.enabled = enabled;
        setCompoundDrawablesWithIntrinsicBounds(0, 0, this.enabled ? hideIcon : 0, 0);
        // Disabling forces masked text; enabling keeps whichever transformation is current and
        // shows the hide icon.
        setTransformationMethod(this.enabled ? getTransformationMethod() : PasswordTransformationMethod.getInstance());
    }

    public int pxToDp(int px) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest for positive input: at density 2, 45 px
        // gives 22.5 + 0.5 = 23 dp.
        return (int) (px / density + 0.5f);
    }

    public int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public int pxToSp(int px) {
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        return (int) (px / scaledDensity + 0.5f);
    }

    public int spToPx(int sp) {
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity + 0.5f);
    }

}
