/*
 * Stand-in for appbaselibrary: what its base activity and fragment share. The title bar views are
 * found by their resource names (toolbar_back, title, right_tv, image) in the app's layout.
 */
package net.liang.appbaselibrary.base;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.liang.appbaselibrary.base.mvp.BasePresenter;
import net.liang.appbaselibrary.base.mvp.MvpPresenter;

public final class ScreenSupport {

    private ScreenSupport() {
    }

    public static View find(View root, String name) {
        if (root == null) {
            return null;
        }
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    static void toolbar(final Activity activity, View root, boolean showBack, String title) {
        View back = find(root, "toolbar_back");
        if (back != null) {
            back.setVisibility(showBack ? View.VISIBLE : View.GONE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }
        View titleView = find(root, "title");
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        } else {
            activity.setTitle(title);
        }
    }

    static void rightText(View root, String text) {
        View right = find(root, "right_tv");
        if (right instanceof TextView) {
            ((TextView) right).setText(text);
            right.setVisibility(View.VISIBLE);
        }
    }

    static void rightImage(View root, int res) {
        View right = find(root, "image");
        if (right instanceof ImageView) {
            ((ImageView) right).setImageResource(res);
            right.setVisibility(View.VISIBLE);
        }
    }

    static void release(MvpPresenter presenter) {
        if (presenter instanceof BasePresenter) {
            ((BasePresenter) presenter).unsubscribe();
        }
    }
}
