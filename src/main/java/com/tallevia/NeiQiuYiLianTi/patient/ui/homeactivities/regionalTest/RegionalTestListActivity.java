/*
 * Lets the user pick lab tests of the upper hospital into a cart and returns the selection. One
 * request loads the classes; tapping a class rebuilds the right-hand list from that class's items.
 * The right-hand adapter is built with this activity and the left adapter, and the public methods
 * below are how outside code reads and changes the cart and plays the fly-to-cart animation.
 * Quantities live on the item objects (num), each class keeps a running count, and selectedItems
 * holds each picked item once. handlerCarNum keeps these three in step, and updateCart redraws the
 * badge and total from selectedItems.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.regionalTest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.RegionalLeftListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.RegionalRightListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanArearTest;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Test items of the upper hospital ("upHosId"), classes on the left and their items on the right,
 * picked into a cart. Confirming returns "totalPrice" and "itemTest" (the picked items).
 */
public class RegionalTestListActivity extends BaseActivity implements View.OnClickListener {

    private TextView regional_list_back, tv_regional_count, tv_regional_total, btn_regional_ok;
    private ListView lv_regional_left, lv_regional_right;
    private ImageView iv_regional_cart;
    private ShapeLoadingDialog shapeLoadingDialog;

    /**
     * Starts empty and is replaced by the parsed response. showItems and classOf both read it, and
     * the left list has no rows to tap until a load succeeds.
     */
    private List<BeanArearTest> classList = new ArrayList<>();
    /**
     * Each picked item appears once, with its quantity in its own num. It is an ArrayList so it
     * can go into the result Bundle through putSerializable.
     */
    private ArrayList<BeanArearTest.ItemBaseBean> selectedItems = new ArrayList<>();
    private RegionalLeftListAdapter leftListAdapter;
    private RegionalRightListAdapter rightListAdapter;
    /**
     * Overlay for the flying balls; it is added to the window's decor view on first use and kept
     * for later animations.
     */
    private ViewGroup animLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regional_test_list);
        initView();
        initData();
    }

    private void initView() {
        regional_list_back = (TextView) findViewById(R.id.regional_list_back);
        lv_regional_left = (ListView) findViewById(R.id.lv_regional_left);
        lv_regional_right = (ListView) findViewById(R.id.lv_regional_right);
        iv_regional_cart = (ImageView) findViewById(R.id.iv_regional_cart);
        tv_regional_count = (TextView) findViewById(R.id.tv_regional_count);
        tv_regional_total = (TextView) findViewById(R.id.tv_regional_total);
        btn_regional_ok = (TextView) findViewById(R.id.btn_regional_ok);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        regional_list_back.setOnClickListener(this);
        btn_regional_ok.setOnClickListener(this);
        // Single choice keeps the tapped class highlighted as the checked row.
        lv_regional_left.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lv_regional_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                lv_regional_left.setItemChecked(i, true);
                showItems(i);
            }
        });
        // Runs before any data, so the badge starts hidden and the total reads zero.
        updateCart();
    }

    private void initData() {
        shapeLoadingDialog.show();
        Api.areaGetTest(getIntent().getStringExtra("upHosId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(RegionalTestListActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                shapeLoadingDialog.dismiss();
                if (HttpResponseUtil.checkHttpState(RegionalTestListActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());
                    classList = JSON.parseArray(apiResponse.getData(), BeanArearTest.class);
                    leftListAdapter = new RegionalLeftListAdapter(RegionalTestListActivity.this, classList);
                    lv_regional_left.setAdapter(leftListAdapter);
                    // An empty class list leaves both lists blank. Otherwise the first class is
                    // checked and its items shown, the same as a tap would do.
                    if (classList.size() != 0) {
                        lv_regional_left.setItemChecked(0, true);
                        showItems(0);
                    }
                } else {
                    ToastUtils.showToast(RegionalTestListActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    private void showItems(int classPosition) {
        List<BeanArearTest.ItemBaseBean> items = classList.get(classPosition).getItemBase();
        // A class without items gets an empty list instead of null. The left adapter goes to the
        // right-hand adapter as well.
        rightListAdapter = new RegionalRightListAdapter(this, items == null ? new ArrayList<BeanArearTest.ItemBaseBean>() : items, leftListAdapter);
        lv_regional_right.setAdapter(rightListAdapter);
    }

    /**
     * How many of the item with this id are in the cart.
     */
    public int getSelectedItemCountById(int itemId) {
        // Sums num over the cart entries whose id matches, so an item not in the cart gives 0 and
        // an entry with num 3 gives 3.
        int count = 0;
        for (BeanArearTest.ItemBaseBean item : selectedItems) {
            if (item.getItemId() == itemId) {
                count += item.getNum();
            }
        }
        return count;
    }

    /**
     * Adds (type 1) or removes (type 0) one of the item, keeping the item's num, its class's count
     * and the cart in step.
     */
    public void handlerCarNum(int type, BeanArearTest.ItemBaseBean item, boolean refresh) {
        // Looked up before anything changes. A null class means the item is in no loaded class, so
        // only the item and the cart change.
        BeanArearTest itemClass = classOf(item);
        if (type == 1) {
            // Adding to an item with num 0 makes it 1 and puts it in the cart. Adding again makes
            // it 2 without a second entry, and its class count rises by one each time.
            item.setNum(item.getNum() + 1);
            if (!selectedItems.contains(item)) {
                selectedItems.add(item);
            }
            if (itemClass != null) {
                itemClass.setCount(itemClass.getCount() + 1);
            }
        } else if (type == 0 && item.getNum() > 0) {
            item.setNum(item.getNum() - 1);
            if (item.getNum() == 0) {
                selectedItems.remove(item);
            }
            if (itemClass != null) {
                itemClass.setCount(itemClass.getCount() - 1);
            }
        }
        updateCart();
        // With refresh false only the badge and total are redrawn; both lists keep their old
        // numbers until something else refreshes them.
        if (refresh) {
            if (rightListAdapter != null) {
                rightListAdapter.notifyDataSetChanged();
            }
            if (leftListAdapter != null) {
                leftListAdapter.notifyDataSetChanged();
            }
        }
    }

    private BeanArearTest classOf(BeanArearTest.ItemBaseBean item) {
        for (BeanArearTest test : classList) {
            // Linear search over all classes; the first class whose item list contains the item is
            // returned.
            if (test.getItemBase() != null && test.getItemBase().contains(item)) {
                return test;
            }
        }
        return null;
    }

    private BigDecimal totalPrice() {
        // Prices are summed as BigDecimal: an item priced 12.5 with num 2 and one priced 3 with
        // num 1 give 25.0 + 3 = 28.0.
        BigDecimal total = BigDecimal.ZERO;
        for (BeanArearTest.ItemBaseBean item : selectedItems) {
            total = total.add(new BigDecimal(item.getAreaPrice()).multiply(new BigDecimal(item.getNum())));
        }
        return total;
    }

    private void updateCart() {
        int count = 0;
        for (BeanArearTest.ItemBaseBean item : selectedItems) {
            count += item.getNum();
        }
        tv_regional_count.setText(String.valueOf(count));
        // The badge is hidden instead of showing 0.
        tv_regional_count.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        // toPlainString keeps exponent notation out of the label, so 28.0 prints as "28.0".
        tv_regional_total.setText("合计：￥" + totalPrice().toPlainString());
    }

    /**
     * Flies the ball from the tapped add button to the cart icon.
     */
    public void setAnim(final View ball, int[] startLocation) {
        // The overlay is built once and fills the decor view, so margins inside it line up with
        // coordinates from getLocationInWindow.
        if (animLayout == null) {
            animLayout = new FrameLayout(this);
            ((ViewGroup) getWindow().getDecorView()).addView(animLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // startLocation must be in window coordinates, the same as the cart position read below.
        lp.leftMargin = startLocation[0];
        lp.topMargin = startLocation[1];
        animLayout.addView(ball, lp);

        int[] endLocation = new int[2];
        iv_regional_cart.getLocationInWindow(endLocation);
        // X moves at a steady rate while Y accelerates, which bends the path into a falling curve.
        // From (100, 800) to a cart at (40, 1500), the ball moves -60 across and 700 down.
        TranslateAnimation translateX = new TranslateAnimation(0, endLocation[0] - startLocation[0], 0, 0);
        translateX.setInterpolator(new LinearInterpolator());
        TranslateAnimation translateY = new TranslateAnimation(0, 0, 0, endLocation[1] - startLocation[1]);
        translateY.setInterpolator(new AccelerateInterpolator());
        // false lets each translation keep its own interpolator instead of sharing the set's.
        AnimationSet set = new AnimationSet(false);
        // Without fill-after, the ball is not left drawn at the cart when the set ends.
        set.setFillAfter(false);
        set.addAnimation(translateX);
        set.addAnimation(translateY);
        set.setDuration(600);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ball.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ball.setVisibility(View.GONE);
                // Removed after the frame, since a view cannot leave its parent while it draws.
                animLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        animLayout.removeView(ball);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        ball.startAnimation(set);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.regional_list_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btn_regional_ok:
                // Confirming is refused with an empty cart, so a result always carries at least
                // one item.
                if (selectedItems.size() == 0) {
                    ToastUtils.showToast(this, "请选择检验项目");
                    return;
                }
                // The launching intent is reused as the result, so its original extras come back
                // alongside totalPrice and itemTest.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("totalPrice", totalPrice().toPlainString());
                bundle.putSerializable("itemTest", selectedItems);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
        }
    }
}
