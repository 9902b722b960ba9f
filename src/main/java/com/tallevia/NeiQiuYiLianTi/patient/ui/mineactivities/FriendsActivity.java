/*
 * Shows the user's relatives and friends in a sorted, sectioned list and lets the user add, open,
 * unbind or delete entries. onResume calls getData each time the screen becomes visible; getData
 * fetches the list, replaces friendsList and rebuilds the RecyclerView setup in
 * setFriendsListAdapter. FriendsAdapter reports row actions through onSwipeListener, and each
 * handler reads the row's BeanFriendsList from the view tag. Each action either opens
 * AddFriendsActivity with the entry's fields in a Bundle or sends a request whose result is shown
 * as a toast, with a reload after a successful delete. The WaveSideBar jumps the list to the first
 * row of the tapped index letter.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.FriendsAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanFriendsList;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.CopyUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.PinyinComparator;
import com.tallevia.NeiQiuYiLianTi.patient.widget.TitleItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 亲友管理
 */
public class FriendsActivity extends BaseActivity implements View.OnClickListener{


    private TextView friends_back;
    private EmptyRecyclerView rcv_friendslist;
    private TextView tv_friends_add;
    /**
     * The pinned section-title decoration. It is kept in a field so the next rebuild can remove it
     * before adding a new one built from the fresh list.
     */
    private TitleItemDecoration mDecoration;
    /**
     * Orders the entries so the sidebar sections and title decoration line up. It is applied to
     * friendsList after every successful load.
     */
    private PinyinComparator mComparator;
    private ShapeLoadingDialog shapeLoadingDialog;
    private WaveSideBar sideBar;
    /**
     * Replaced on every rebuild; the sidebar listener scrolls whichever instance was set last.
     */
    private LinearLayoutManager manager;
    private FriendsAdapter friendsAdapter;
    private View mEmptyView;
    /**
     * Removed together with mDecoration on each rebuild so that divider decorations do not stack.
     */
    private DividerItemDecoration mDividerDecoration;

    /**
     * getData assigns a newly parsed list to this field rather than refilling it, and the adapter
     * and the title decoration are handed the current reference at each rebuild.
     */
    private List<BeanFriendsList> friendsList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends);

        initView();
        initClick();

    }

    private void initView() {
        friends_back = (TextView)findViewById(R.id.friends_back);
        tv_friends_add = (TextView)findViewById(R.id.tv_friends_add);
        mEmptyView = findViewById(R.id.id_empty_friendview);
        rcv_friendslist = (EmptyRecyclerView) findViewById(R.id.rcv_friendslist);
        sideBar = (WaveSideBar) findViewById(R.id.side_bar);

        shapeLoadingDialog = new ShapeLoadingDialog(this);

        mComparator = new PinyinComparator();

        // The listener takes the first character of the tapped index, for example 'B' from "B",
        // and asks the adapter for the first row in that section. A result of -1 means no entry is
        // in that section, and the list stays where it is.
        sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                int position = friendsAdapter.getPositionForSection(index.charAt(0));
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        // Created once here and reused by every rebuild; setFriendsListAdapter only passes it new
        // data.
        friendsAdapter = new FriendsAdapter(this,onSwipeListener);
    }
    /**
     * Each callback reads the BeanFriendsList that the adapter stored as the view's tag and
     * ignores pos. A tag that is not set arrives as null, and each request method handles null by
     * showing the unknown-error toast.
     */
    FriendsAdapter.onSwipeListener onSwipeListener = new FriendsAdapter.onSwipeListener() {
        @Override
        public void onDel(View view, int pos) {
            BeanFriendsList t = (BeanFriendsList) view.getTag();
            requestDeleteTemplateGroup(t);
        }

        @Override
        public void onClick(View view, int pos) {
            BeanFriendsList t = (BeanFriendsList) view.getTag();
            requestClickTemplateGroup(t);
        }

        @Override
        public void onUnBund(View view, int pos) {
            BeanFriendsList t = (BeanFriendsList) view.getTag();
            requestUnBindTemplateGroup(t);
        }
    };
    /**
     * Asks for confirmation first. On an accepted response it shows the returned account and
     * password in a dialog that is not cancelable, so back presses and outside taps cannot close
     * it and it closes only through its copy button.
     */
    private void requestUnBindTemplateGroup(final BeanFriendsList tag) {
        if (tag == null) {
            ToastUtils.showToast(this, getString(R.string.error_type_unknown));
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("系统提示")
                .setMessage("是否解绑" + tag.getUserName()+"，解绑后将成为一个独立账户")
                .setPositiveButton("解绑", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Api.unBindFriends(tag.getFriendId(), new JsonResponseHandler() {
                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                ToastUtils.showToast(FriendsActivity.this,error_msg);
                            }
                            @Override
                            public void onSuccess(int statusCode, ApiResponse response) {
                                if(HttpResponseUtil.checkHttpState(FriendsActivity.this,String.valueOf(response.getCode()),response.getMessage())){
                                    ToastUtils.showToast(FriendsActivity.this,response.getMessage());
                                    JSONObject jsonObject =new JSONObject();
                                    // The response data is parsed as a JSON object that carries
                                    // the "userAccount" and "userPwd" keys.
                                    jsonObject = JSON.parseObject(response.getData());
                                    final String userAccount = jsonObject.getString("userAccount");
                                    final String userPwd = jsonObject.getString("userPwd");
                                    new AlertDialog.Builder(FriendsActivity.this)
                                            .setCancelable(false)
                                            .setTitle("重要！！！请牢记！！！")
                                            .setMessage("账号：" + userAccount + "\n密码：" + userPwd).setPositiveButton("复制到剪切板", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Copies the same two-line account and password text
                                            // that the dialog displays.
                                            CopyUtils.copy("账号：" + userAccount + "\n密码：" + userPwd,FriendsActivity.this);
                                        }
                                    }).show();
                                }else {
                                    ToastUtils.showToast(FriendsActivity.this,response.getMessage());
                                }
                            }
                        },FriendsActivity.this);
                    }
                })
                .setNegativeButton("先不了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
    /**
     * Opens AddFriendsActivity for an existing entry with "friendsType" set to "1" and every
     * profile field of the entry. This differs from the add flow in onClick, which sends only
     * userName and friendId.
     */
    private void requestClickTemplateGroup(BeanFriendsList tag) {
        if (tag == null) {
            ToastUtils.showToast(this, getString(R.string.error_type_unknown));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("friendsType","1");
        bundle.putString("friendId", tag.getFriendId());
        bundle.putString("userName", tag.getUserName());
        bundle.putString("userPic", tag.getUserPic());
        bundle.putString("birthday", tag.getBirthday());
        bundle.putString("sex", tag.getSex());
        bundle.putString("idNum", tag.getIdNum());
        bundle.putString("height", tag.getHeight());
        bundle.putString("weight", tag.getWeight());
        bundle.putString("blood", tag.getBlood());
        bundle.putString("smoking", tag.getSmoking()); //吸烟史，
        ActivityUtils.jumpTo(this, AddFriendsActivity.class, true, bundle);

    }
    /**
     * A null tag shows the unknown-error string and sends no request.
     */
    private void requestDeleteTemplateGroup(BeanFriendsList tag) {
        if(tag == null){
            ToastUtils.showToast(this, getString(R.string.error_type_unknown));
            return  ;
        }

    // Deletion is sent without a confirmation dialog. The server message is shown; on success
    // the list is reloaded.
    Api.friendsDelete(tag.getFriendId(), new JsonResponseHandler() {
        @Override
        public void onFailure(int statusCode, String error_msg) {
            ToastUtils.showToast(FriendsActivity.this,error_msg);
        }

        @Override
        public void onSuccess(int statusCode, ApiResponse response) {
            if(HttpResponseUtil.checkHttpState(FriendsActivity.this,String.valueOf(response.getCode()),response.getMessage())){
                ToastUtils.showToast(FriendsActivity.this,response.getMessage());
                // The list reloads only after the server confirms the delete, so a rejected delete
                // leaves the row in place.
                getData();
            }else {
                ToastUtils.showToast(FriendsActivity.this,response.getMessage());
            }
        }
    },this);
}

    private void initClick() {
        friends_back.setOnClickListener(this);
        tv_friends_add.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.friends_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break ;
            case R.id.tv_friends_add:
                // The add dialog uses an inflated layout whose editText1 holds the name to add.
                LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
                final View view = inflater.inflate(R.layout.item_add_friends, null);
                new AlertDialog.Builder(this)
                        .setTitle("添加亲友").setView(view)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                EditText nameEditText = (EditText) view.findViewById(R.id.editText1);
                                // Captured as final so the response callback can forward the same
                                // name to AddFriendsActivity.
                                final String username = nameEditText.getText().toString();

                                Api.addFriends(LoginManagers.getInstance().getUserId(FriendsActivity.this), username, new JsonResponseHandler() {
                                    @Override
                                    public void onFailure(int statusCode, String error_msg) {

                                    }

                                    @Override
                                    public void onSuccess(int statusCode, ApiResponse response) {
                                        // Unlike the other requests in this class, success here is
                                        // judged by comparing the response code to 200 directly
                                        // rather than through HttpResponseUtil.checkHttpState. On
                                        // success the typed name and the server's "friendId" are
                                        // passed to AddFriendsActivity; any other code only shows
                                        // the server message.
                                        if (response.getCode() == 200) {
                                            Logger.e(response.getMessage());
                                            Bundle bundle = new Bundle();
                                            bundle.putString("userName",username);
                                            bundle.putString("friendId", JSON.parseObject(response.getData()).getString("friendId"));
                                            ActivityUtils.jumpTo(FriendsActivity.this,AddFriendsActivity.class,true,bundle);
                                        } else {
                                            ToastUtils.showToast(FriendsActivity.this, response.getMessage());
                                        }
                                    }

                                }, FriendsActivity.this);
                            }
                        })
                        .setNegativeButton("先不了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    public void getData() {

        shapeLoadingDialog.show();
        Api.mineFriends(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(FriendsActivity.this,error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if(HttpResponseUtil.checkHttpState(FriendsActivity.this,String.valueOf(response.getCode()),response.getMessage())){
                    shapeLoadingDialog.dismiss();
                    if (friendsList!=null) {
                        friendsList.clear();
                        // JSON.parseArray builds a new list, so after this line the field refers
                        // to a different object than the one cleared above. The null check below
                        // substitutes an empty list when the data parses to null, for example when
                        // the data text is empty.
                        friendsList = JSON.parseArray(response.getData(),BeanFriendsList.class);
                        if (friendsList == null) {
                            friendsList = new ArrayList<>();
                        }
                        Logger.json(response.getData());
                    }
                    Logger.json(response.getData());
                    if (!friendsList.equals("")) {
                        setFriendsListAdapter();
                    }
                }else {
                    shapeLoadingDialog.dismiss();
                }
            }

        },this);
    }

    /**
     * Called after every successful load, so each call sets a new layout manager and replaces both
     * item decorations on the RecyclerView.
     */
    private void setFriendsListAdapter() {
        rcv_friendslist.setFocusable(false);
        manager = new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL,false);
        rcv_friendslist.setLayoutManager(manager);
        rcv_friendslist.setAdapter(friendsAdapter);
        rcv_friendslist.setEmptyView(mEmptyView);
        friendsAdapter.updateData(friendsList);
        // The sort is done in place on friendsList after updateData, and the TitleItemDecoration
        // below is built from this sorted list.
        Collections.sort(friendsList,mComparator);
        //标题悬浮的装饰
        if (mDecoration != null) {
            rcv_friendslist.removeItemDecoration(mDecoration);
            rcv_friendslist.removeItemDecoration(mDividerDecoration);
        }
        mDecoration = new TitleItemDecoration(this, friendsList);
        rcv_friendslist.addItemDecoration(mDecoration);
         //分割线
        mDividerDecoration = new DividerItemDecoration(MyApplication.getContext(),
                1);
        rcv_friendslist.addItemDecoration(mDividerDecoration);
        rcv_friendslist.setHasFixedSize(true);
        rcv_friendslist.setItemAnimator(new DefaultItemAnimator());
    }
    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list each time the screen comes back
        // into view, for example after AddFriendsActivity closes.
        getData();
    }

}
