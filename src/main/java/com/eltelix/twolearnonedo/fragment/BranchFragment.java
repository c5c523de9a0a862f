/*
 * Shows a profile header for the logged-in user above a list of people fetched from the server,
 * and lets tapping a list entry replace the header with that person's details. Two POST requests
 * are in play: the person list is answered through the fragment's own HttpHelper callbacks, and
 * the per-person detail request is answered through the inner HttpHelperImpl. The flag field links
 * the two: tapping an entry sets it to 1 and Refresh() sets it back to 0. The "more" popup reads
 * flag to choose between the logged-in user's extra fields and the other* fields saved from the
 * last detail response.
 */
package com.eltelix.twolearnonedo.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.adapter.BranchAdapter;
import com.eltelix.twolearnonedo.bean.BranchBean;
import com.eltelix.twolearnonedo.bean.BranchDetailBean;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.http.HttpHelper;
import com.eltelix.twolearnonedo.response.BranchDetailResponse;
import com.eltelix.twolearnonedo.response.BranchResponse;
import com.eltelix.twolearnonedo.util.ImageLoaderUtil;
import com.eltelix.twolearnonedo.util.StringUtils;
import com.eltelix.twolearnonedo.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BranchFragment extends BaseFragment implements View.OnClickListener, HttpHelper {
    private String TAG = "BranchFragment";
    private CircleImageView civBranchUserImage;
    private TextView tvBranchNameAndAcount, tvBranchDYSFG, tvBranchDYZRQ, tvBranchSGDZ, tvBranchCNJN, tvBranchJoinPartyTime, tvBranchPosition, tvBranchNational;
    private UltimateRecyclerView ContactsRecyclerview;
    private BranchAdapter branchAdapter;
    private UserBean userBean;
    private LinearLayout llMore;
    private List<BranchBean> listContacts;
    private Handler handler;
    /**
     * 0 means the header and "more" popup show the logged-in user; 1 is set as soon as a detail
     * request is sent, so onClick then reads the other* fields instead of userBean.
     */
    private int flag = 0;
    /**
     * Extra fields of the last person whose details loaded, written by HttpHelperImpl's success
     * listener and read by onClick while flag is 1; they stay null until a detail response
     * succeeds.
     */
    private String otherCNJN, otherDYSFG, otherDYZRQ, otherSGDZ;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_branch, container, false);
        // initView must run first, because initData writes into the TextViews and image view that
        // initView looks up.
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        // The logged-in user comes from the application object; initData and getSameBranchData
        // skip their work when it is null, but the refresh and load-more listeners call
        // userBean.getId() directly.
        userBean = TwoLearnApplication.getInstance().getUserBean();
        civBranchUserImage = (CircleImageView) view.findViewById(R.id.branch_user_image_title);
        tvBranchNameAndAcount = (TextView) view.findViewById(R.id.branch_name_account);
        tvBranchNational = (TextView) view.findViewById(R.id.branch_national);
        tvBranchPosition = (TextView) view.findViewById(R.id.branch_position);
        tvBranchJoinPartyTime = (TextView) view.findViewById(R.id.branch_join_party_time);
        llMore = (LinearLayout) view.findViewById(R.id.fragment_branch_more_pll);
        llMore.setOnClickListener(this);
        ContactsRecyclerview = (UltimateRecyclerView) view.findViewById(R.id.branch_contacts_urv);
        handler = new Handler();
        branchAdapter = new BranchAdapter(getContext(), listContacts);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        ContactsRecyclerview.setLayoutManager(mLayoutManager);//布局类型
        ContactsRecyclerview.setAdapter(branchAdapter);
        ContactsRecyclerview.setEmptyView(R.layout.empty, UltimateRecyclerView.EMPTY_CLEAR_ALL, UltimateRecyclerView.STARTWITH_OFFLINE_ITEMS);
        ContactsRecyclerview.enableDefaultSwipeRefresh(true);
        // Pull-to-refresh requests the whole list again; the spinner is hidden by a fixed 2000 ms
        // timer, whether or not the response has arrived by then.
        ContactsRecyclerview.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSameBranchData(userBean.getId());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ContactsRecyclerview.setRefreshing(false);
                    }
                }, 2000);
            }
        });
        ContactsRecyclerview.reenableLoadmore();
        branchAdapter.enableLoadMore(true);
        branchAdapter.setCustomLoadMoreView(LayoutInflater.from(getContext())
                .inflate(R.layout.custom_bottom_progressbar, null));
        ContactsRecyclerview.setLoadMoreView(R.layout.custom_bottom_progressbar);
        // Load-more sends the same request as refresh, with no page number, so it fetches the full
        // list again rather than appending. Load-more is then switched off 2000 ms later.
        ContactsRecyclerview.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                getSameBranchData(userBean.getId());
                KLog.e("=====loadMore", "loadMore=======");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ContactsRecyclerview.disableLoadmore();
                    }
                }, 2000);
            }
        });
        // Tapping a person starts a detail request and switches the header and popup into "other
        // person" mode; only BranchBean items react.
        branchAdapter.setmOnItemClickListener(new BranchAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                if (data instanceof BranchBean) {
                    BranchBean branchBean = (BranchBean) data;
                    String userID = branchBean.getID();
                    getDetailData(userID);
                    flag = 1;
                }
            }
        });
    }

    /**
     * Public entry point that goes back to showing the logged-in user: flag returns to 0 and
     * initData redraws the header and reloads the list.
     */
    public void Refresh() {
        KLog.d(TAG, "更新");
        flag = 0;
        initData();
    }

    /**
     * Fills the header from userBean, falling back to the default avatar when the photo string is
     * empty, then starts the list request. Nothing happens at all when no user is stored.
     */
    private void initData() {
        if (userBean != null) {
            if (!StringUtils.isEmpty(userBean.getPhoto())) {
                KLog.d(TAG, "------------------------------userBean.getPhoto()=" + userBean.getPhoto());
                ImageLoaderUtil.displayImage(userBean.getPhoto(), civBranchUserImage);
            } else {
                civBranchUserImage.setImageResource(R.mipmap.default_user_img);
            }
            // branch_account is a format string that takes the user name and account as its two
            // arguments.
            tvBranchNameAndAcount.setText(String.format(getString(R.string.branch_account), userBean.getUserName(), userBean.getAccount()));
            tvBranchPosition.setText(userBean.getNational());
            tvBranchNational.setText(userBean.getSex());
            tvBranchJoinPartyTime.setText(userBean.getDuty());
            // The list request sends the current user's own id.
            getSameBranchData(userBean.getId());
        }

    }

    //点击之后更新用户信息
    private void getDetailData(String id) {
        // If putting the id fails, the exception is only printed and the request still goes out
        // with an empty JSON body.
        JSONObject jsonObjectdetail = new JSONObject();
        try {
            jsonObjectdetail.put("userid", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The progress toast shown here is cancelled by either HttpHelperImpl listener; passing a
        // new HttpHelperImpl routes this response away from the list handlers.
        showProgressToast(R.string.data_loading, R.color.main_tab_selected_color);
        sendPostRequest(TwoLearnConstant.GET_USEER_DETAIL, new HttpHelperImpl(), jsonObjectdetail);
    }


    /**
     * Posts the user's department id and user id to PERSON_LIST. Passing this as the helper sends
     * the response to reqSuccessListener and reqErrorListener below; nothing is sent when userBean
     * is null.
     */
    private void getSameBranchData(String userid) {
        listContacts = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        if (userBean != null) {
            try {
                jsonObject.put("deptid", userBean.getDeptid());
                jsonObject.put("userid", userid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendPostRequest(TwoLearnConstant.PERSON_LIST, this, jsonObject);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_branch_more_pll:
                // The popup has to be built before the texts are set, because showPopupWindowMore
                // is what assigns the four popup TextViews; each click creates a fresh popup and
                // fresh views.
                showPopupWindowMore(v);
                // With flag 0 the values come from the stored user; otherwise they come from the
                // last detail response, which may still be null if that response has not arrived
                // or failed.
                if (flag == 0) {
                    if (userBean != null) {
                        tvBranchCNJN.setText(userBean.getCnjn());
                        tvBranchDYSFG.setText(userBean.getDysfg());
                        tvBranchDYZRQ.setText(userBean.getDyzrq());
                        tvBranchSGDZ.setText(userBean.getSgdz());
                    }
                } else {
                    tvBranchSGDZ.setText(otherSGDZ);
                    tvBranchCNJN.setText(otherCNJN);
                    tvBranchDYSFG.setText(otherDYSFG);
                    tvBranchDYZRQ.setText(otherDYZRQ);
                }
                break;
            default:
                break;
        }
    }


    private void showPopupWindowMore(View view) {

        View contentView = LayoutInflater.from(getContext()).inflate(
                R.layout.popup_more_branch, null);
        tvBranchCNJN = (TextView) contentView.findViewById(R.id.popup_more_branch_party_promise_tv);
        tvBranchDYSFG = (TextView) contentView.findViewById(R.id.popup_more_branch_party_vanguard_tv);
        tvBranchDYZRQ = (TextView) contentView.findViewById(R.id.popup_more_branch_party_duty_tv);
        tvBranchSGDZ = (TextView) contentView.findViewById(R.id.popup_more_branch_zgdz_tv);

        // The true argument makes the popup focusable, so it takes key input such as Back while it
        // is shown.
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setAnimationStyle(R.style.base_info_anim_style);
        popupWindow.setTouchable(true);
        // Returning false only logs the touch and leaves normal touch handling to the popup.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KLog.i("sampleuser", "onTouch : ");
                return false;
            }
        });

        // A background drawable is set so the popup can be dismissed by touching outside it;
        // transparent keeps the layout's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        // Anchored below the clicked "more" view, with no horizontal shift and a 20-pixel vertical
        // offset.
        popupWindow.showAsDropDown(view, 0, 20);
    }

    @Override
    public Response.Listener<JSONObject> reqSuccessListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                KLog.d(TAG, "--------------------------response=" + response.toString());
                BranchResponse branchResponse = new BranchResponse(response);
                // The adapter data is replaced only when the request succeeds and the list is
                // non-empty. An empty or failed result keeps whatever was shown before.
                if (branchResponse.isSuccess() && branchResponse.getBranchBeensSize() > 0) {
                    branchAdapter.setData(branchResponse.getBranchBeens());
                    ContactsRecyclerview.setRefreshing(false);
                    // After a good result, load-more is switched off, because every request
                    // already returns the full list.
                    ContactsRecyclerview.disableLoadmore();
                }
            }
        };
    }

    @Override
    public Response.ErrorListener reqErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Cancels the progress toast, though list requests never show one; unlike the
                // detail path, list errors show no toast.
                cancelProgressToast();
                if (error != null) {
                    error.printStackTrace();
                }
            }
        };
    }

    /**
     * Separate callback pair for the per-person detail request, so its response is parsed as
     * BranchDetailResponse rather than as a list. It writes straight into the outer fragment's
     * views and fields.
     */
    private class HttpHelperImpl implements HttpHelper {
        @Override
        public Response.Listener<JSONObject> reqSuccessListener() {
            return new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    KLog.d(TAG, "--------------------------response=" + response.toString());
                    // The toast is cancelled before parsing, so it disappears on both the success
                    // and failure paths.
                    cancelProgressToast();
                    BranchDetailResponse branchDetailResponse = new BranchDetailResponse(response);
                    if (branchDetailResponse.isSuccess()) {
                        BranchDetailBean branchDetailBean = branchDetailResponse.getBranchDetailBean();
                        String imgUrl = branchDetailBean.getIMAGEURL();
                        KLog.d(TAG, "-----------------------imgUrl=" + imgUrl);
                        if (!StringUtils.isEmpty(imgUrl)) {
                            ImageLoaderUtil.displayImage(imgUrl, civBranchUserImage);
                        } else {
                            civBranchUserImage.setImageResource(R.mipmap.default_user_img);
                        }

                        tvBranchNameAndAcount.setText(String.format(getString(R.string.branch_account), branchDetailBean.getUSERNAME(), branchDetailBean.getACCOUNT()));
                        tvBranchNational.setText(branchDetailBean.getSEX());
                        tvBranchPosition.setText(branchDetailBean.getNATIONAL());
                        tvBranchJoinPartyTime.setText(branchDetailBean.getPOSITION());
                        // These four values are saved rather than shown, because their TextViews
                        // only exist while the "more" popup is open; onClick copies them in when
                        // flag is 1.
                        otherSGDZ = branchDetailBean.getEXTEND_SGDZ();
                        otherCNJN = branchDetailBean.getEXTEND_CNJN();
                        otherDYSFG = branchDetailBean.getEXTEND_DYSFG();
                        otherDYZRQ = branchDetailBean.getEXTEND_DYZRQ();
                    } else {
                        // A response flagged unsuccessful leaves the header and other* fields
                        // unchanged and only shows an error toast.
                        ToastUtil.showToast(getActivity(), R.color.red_error, R.string.request_error);
                    }
                }
            };
        }

        @Override
        public Response.ErrorListener reqErrorListener() {
            return new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    cancelProgressToast();
                    ToastUtil.showToast(getActivity(), R.color.red_error, R.string.server_error);
                    if (error != null) {
                        error.printStackTrace();
                    }
                }
            };
        }
    }
}
