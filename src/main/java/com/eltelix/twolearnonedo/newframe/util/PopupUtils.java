/*
 * Builds and shows a menu popup. One row is inflated per text entry into a container layout, every
 * row shares one click listener and carries its index as a tag, and rows may have an optional
 * icon. The window is sized to a fraction of the screen width and given a transparent background.
 * The caller supplies both the row click listener and the dismiss listener.
 */
package com.eltelix.twolearnonedo.newframe.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.util.ScreenUtil;

/**
 * 工具类
 *
 */
public class PopupUtils {


    private Activity mActivity;
    private View contentView;
    private PopupWindow window;

    private int currentItem;

    public PopupUtils(Activity activity) {
        mActivity = activity;
    }

    /**
     * 显示自定义样式图片的popupWindow，位于右上角
     *
     * @param text     文字列表
     * @param image    图片列表
     * @param listener 窗口监听事件
     * @param linster  菜单监听事件
     */
    public static void showPopupWindow_more(final Context mActivity, View view, String[] text, int[] image,
                                            PopupWindow.OnDismissListener listener, View.OnClickListener linster) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mActivity).inflate(
                R.layout.popup_more_log, null);
        // 设置按钮的点击事件
        LinearLayout popup_ll = (LinearLayout) contentView.findViewById(R.id.popup_ll);
        View itemView;
        for (int i = 0; i < text.length; i++) {
            itemView = LayoutInflater.from(mActivity).inflate(
                    R.layout.popup_item, null);
            LinearLayout log_search_ll = (LinearLayout) itemView.findViewById(R.id.log_search_ll);
            ImageView log_search_iv = (ImageView) itemView.findViewById(R.id.log_search_iv);
            TextView log_search_tv = (TextView) itemView.findViewById(R.id.log_search_tv);
            // The tag holds the row index, so the shared listener can call getTag() to learn which
            // text entry was tapped; for example, the third row carries 2.
            log_search_ll.setTag(i);
            log_search_ll.setOnClickListener(linster);
            log_search_tv.setText(text[i]);
            // A non-null image array must have at least text.length entries. A null array hides
            // every row's icon instead.
            if (image != null) {
                log_search_iv.setImageResource(image[i]);
            } else {
                log_search_iv.setVisibility(View.GONE);
            }
            popup_ll.addView(itemView);
        }
        // 声明一个弹出式窗体
        WindowManager wm = (WindowManager) mActivity
                .getSystemService(Context.WINDOW_SERVICE);
        // Width is 35% of the default display width, truncated to int: a 1080 px wide display
        // gives 378 px.
        @SuppressWarnings("deprecation")
        int width = (int) (wm.getDefaultDisplay().getWidth() * 0.35);
        // The final true makes the window focusable, so it takes focus while shown.
        PopupWindow popupWindow = new PopupWindow(contentView, width,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置动画
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // 设置可触发
        popupWindow.setTouchable(true);
        // 设置点击事件监听
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // popupWindow can be dismiss when touch outside
                KLog.i("mengdd", "onTouch : ");
                // Returning false consumes nothing, so touches still reach the popup's normal
                // handling and the interceptor only logs.
                return false;
            }
        });
        // 禁用二次点击，声明一个背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(mActivity
                .getResources().getColor(R.color.transparent)));
        popupWindow.showAsDropDown(view);
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.RIGHT,
                ScreenUtil.dip2px(mActivity, 8f),
                ScreenUtil.dip2px(mActivity, 70f));
        // The caller's dismiss listener is attached after the window is shown, and it runs
        // whenever the popup closes.
        popupWindow.setOnDismissListener(listener);
    }


}
