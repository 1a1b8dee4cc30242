// Stand-in for androidx.drawerlayout's DrawerLayout: start-gravity children are drawers.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.*;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        void onDrawerOpened(View drawer);
        void onDrawerClosed(View drawer);
    }

    public ArrayList<DrawerListener> v;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        c();
    }

    public View e(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == gravity) return getChildAt(i);
        }
        return null;
    }

    public static boolean n(View drawer) {
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void c() {
        View drawer = e(Gravity.START);
        if (drawer != null) setOpen(drawer, false);
    }

    public void setOpen(View drawer, boolean open) {
        if (n(drawer) == open) return;
        // Unlike DrawerLayout, which slides the drawer in and out with an animation, this stub
        // only switches its visibility between shown and gone.
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (v != null) for (DrawerListener listener : v) {
            if (open) listener.onDrawerOpened(drawer); else listener.onDrawerClosed(drawer);
        }
    }
}
