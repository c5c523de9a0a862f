/*
 * Shows local image paths in a grid with delete buttons and keeps each path's upload-overlay
 * visibility in a map, so the state stays with the path when cells are recycled or shifted.
 * getView rebinds a cell only when its tag path changes, first saving the old path's overlay
 * state. Delete saves the state of every visible cell, forgets the deleted path and asks the
 * hosting activity, which must implement callBack, to remove the item and recheck content.
 */
package com.eltelix.twolearnonedo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.eltelix.twolearnonedo.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The photos picked for a new post, in a grid. Each cell is tagged with its file path (the screen
 * finds it by that tag to hide the cell's upload overlay once the upload succeeded) and has a
 * delete button, which tells the screen through {@link callBack}.
 */
public class SendCommentAdapter extends BaseAdapter {

    /** Implemented by the screen that holds the grid. */
    public interface callBack {
        void removeData(int position, String path);

        void isHaveContent();
    }

    private final Activity activity;
    /**
     * Held by reference; the activity removes paths from its list and calls setData again.
     */
    private ArrayList<String> paths = new ArrayList<>();
    /** Upload overlay visibility last seen for each path, so it follows the path across cells. */
    private final HashMap<String, Integer> overlayStates = new HashMap<>();
    /**
     * Images are stretched to the cell size and cached in memory, so rebinding a path does not
     * decode the file again.
     */
    private final DisplayImageOptions options = new DisplayImageOptions.Builder()
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .cacheInMemory(true)
            .build();

    public SendCommentAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(ArrayList<String> paths) {
        this.paths = paths;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return paths == null ? 0 : paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // The tag compared below is the path the cell showed last.
        final String path = paths.get(position);
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_send_comment_image, parent, false);
        }
        // a cell that already shows this path keeps its upload overlay state
        if (!path.equals(view.getTag())) {
            // Saves the state of the path this cell showed before it is overwritten.
            keepOverlayState(view);
            Integer state = overlayStates.get(path);
            // A path never seen before shows the overlay as visible; a known path gets its saved
            // visibility.
            view.findViewById(R.id.chat_item_pic_pro_rl).setVisibility(state == null ? View.VISIBLE : state);
            ImageLoader.getInstance().displayImage("file://" + path, (ImageView) view.findViewById(R.id.send_comment_image), options);
        }
        // Set after the comparison, so the next bind of this cell can detect a change of path.
        view.setTag(path);
        // Replaced on every bind so that the captured position and path match the current cell.
        view.findViewById(R.id.send_comment_image_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing an item shifts paths into other cells, so every visible cell saves its
                // overlay first.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    keepOverlayState(parent.getChildAt(i));
                }
                // The deleted path's state is dropped; a later re-add of the same path starts with
                // the overlay visible.
                overlayStates.remove(path);
                // The activity must implement callBack; otherwise this cast throws a
                // ClassCastException.
                callBack callBack = (callBack) activity;
                callBack.removeData(position, path);
                callBack.isHaveContent();
            }
        });
        return view;
    }

    private void keepOverlayState(View cell) {
        Object tag = cell.getTag();
        // Only cells tagged with a path still in the list are saved, so removed paths never get
        // their state back.
        if (tag instanceof String && paths.contains(tag)) {
            overlayStates.put((String) tag, cell.findViewById(R.id.chat_item_pic_pro_rl).getVisibility());
        }
    }
}
