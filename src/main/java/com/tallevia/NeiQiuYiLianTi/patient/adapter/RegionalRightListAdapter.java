/*
 * Backs the right-hand list of test items, one row per ItemBaseBean showing its name, a price
 * after the yuan sign, a selected count and add and remove buttons. Both click handlers cast the
 * context to RegionalTestListActivity, which keeps the selection: it is read through
 * getSelectedItemCountById and changed through handlerCarNum. After each bind and each tap the
 * paired left adapter is refreshed so it follows the new counts. An add tap also starts a flying
 * image from the button's window position through the activity's setAnim.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanArearTest;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.regionalTest.RegionalTestListActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;

import java.util.List;

public class RegionalRightListAdapter extends BaseAdapter{
	private LayoutInflater inflater;
    private List<BeanArearTest.ItemBaseBean> list;
    /**
     * Left-hand adapter, refreshed from getView and from both click handlers so its display
     * follows the selection made in this list.
     */
    private RegionalLeftListAdapter leftListAdapter;
    /**
     * Must be a RegionalTestListActivity, since the click handlers cast it to call
     * getSelectedItemCountById, handlerCarNum and setAnim.
     */
    private Context context;
    private boolean isChoose = false;
	
	
	public RegionalRightListAdapter(Context context, List<BeanArearTest.ItemBaseBean> list,RegionalLeftListAdapter leftListAdapter) {
		super();
		this.list = list;
		this.leftListAdapter = leftListAdapter;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the item's name rather than the bean, so getItem yields a String.
		return list.get(position).getItemName();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup arg2) {
		ViewHolder holder = null;
		// A row is inflated only when no recycled view is offered, and its ViewHolder is kept as
		// the tag so later binds skip the view lookups.
		if (view == null) {
			view = inflater.inflate(R.layout.item_right_list_view_type1,
					arg2, false);
			holder = new ViewHolder(view, 1);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		
        holder.goodsNameTv.setText(list.get(position).getItemName());
        holder.goodsPriceTv.setText("￥"+list.get(position).getAreaPrice());
        if(list.get(position) != null){
        	// The bean's num drives the count badge: num 0 hides the badge and the remove button,
        	// num 2 shows both with the text "2". Both branches set visibility, so a recycled row
        	// never keeps the previous item's state.
        	if(list.get(position).getNum()<1){
        		holder.tv_acount.setVisibility(View.INVISIBLE);
                holder.iv_remove.setVisibility(View.INVISIBLE);
                leftListAdapter.notifyDataSetChanged();
        	}else{
        		holder.tv_acount.setVisibility(View.VISIBLE);
                holder.iv_remove.setVisibility(View.VISIBLE);
                holder.tv_acount.setText(String.valueOf(list.get(position).getNum()));
                leftListAdapter.notifyDataSetChanged();
        	}
        }else{
        	holder.tv_acount.setVisibility(View.INVISIBLE);
            holder.iv_remove.setVisibility(View.INVISIBLE);
        }

        final ViewHolder finalHolder = holder;
        holder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// An item whose num is already 1 or more only gets a toast saying each test item
            	// can be requested once, so a row adds at most one unit.
            	if(list.get(position).getNum()>=1){
          		  ToastUtils.showToast(context, "每个检验项目只能申请一次！！");
          		}else{
                Logger.e(list.get(position).getItemId()+"");
                  // The activity's count for this item id picks the entry effect: only when it is
                  // below 1, the first selection, does the remove button spin and slide in.
                  int count = ((RegionalTestListActivity) context).getSelectedItemCountById(list.get(position).getItemId());
              		Logger.e(String.valueOf(count));
                  if (count < 1) {
                      finalHolder.iv_remove.setAnimation(getShowAnimation());
                      finalHolder.iv_remove.setVisibility(View.VISIBLE);
                      finalHolder.tv_acount.setVisibility(View.VISIBLE);
                  }
              	((RegionalTestListActivity) context).handlerCarNum(1, list.get(position), true);
                  leftListAdapter.notifyDataSetChanged();
                  int[] loc = new int[2];
                  finalHolder.iv_add.getLocationInWindow(loc);
                  for (int i = 0; i < loc.length; i++) {
                      Log.i("fyg", String.valueOf(loc[i]));
                  }
                  // The clicked view is iv_add itself, so startLocation holds its window x and y;
                  // setAnim gets a new ImageView showing the number drawable as the ball to fly
                  // from there.
                  int[] startLocation = new int[2];
                  v.getLocationInWindow(startLocation);
                  ImageView ball = new ImageView(context);
                  ball.setImageResource(R.drawable.number);
                  ball.setMaxHeight(R.dimen.px40);
                  ball.setMaxWidth(R.dimen.px40);
                  ((RegionalTestListActivity) context).setAnim(ball, startLocation);
                  
            }
          }
        });
        holder.iv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read before handlerCarNum(0, ...) is called, so a value below 2
                // means this tap takes the last unit: at 1 the remove button and badge are hidden,
                // at 3 they stay.
                int count = ((RegionalTestListActivity) context).getSelectedItemCountById(list.get(position).getItemId());
                Log.i("fyg", "iv_remove" + String.valueOf(count));
                if (count < 2) {
                	finalHolder.iv_remove.setAnimation(getHiddenAnimation());
                    finalHolder.iv_remove.setVisibility(View.GONE);
                    finalHolder.tv_acount.setVisibility(View.GONE);

                }
              ((RegionalTestListActivity) context).handlerCarNum(0, list.get(position), true);
                leftListAdapter.notifyDataSetChanged();
            }
        });
		return view;
	}

	
	/**
	 * Holds a row's child views so getView can rebind a recycled row without looking them up
	 * again.
	 */
	public class ViewHolder {
		ImageView iv_pic, iv_add, iv_remove;
		TextView tv_acount;
		public TextView goodsNameTv;
		public TextView goodsPriceTv;
		public ViewHolder(View itemView, int columnNum) {
           goodsNameTv = (TextView)itemView.findViewById(R.id.goods_name_tv);
           goodsPriceTv = (TextView)itemView.findViewById(R.id.goods_price_tv);
           iv_add = (ImageView)itemView.findViewById(R.id.iv_add);
           iv_remove = (ImageView)itemView.findViewById(R.id.iv_remove);
           tv_acount = (TextView)itemView.findViewById(R.id.tv_acount);
           iv_pic = (ImageView)itemView.findViewById(R.id.iv_pic);
        }
    }
	 
	 /**
	  * Entry effect for the remove button: over 500 ms it spins two full turns about its centre,
	  * slides in from two of its own widths to the right and fades from transparent to opaque;
	  * AnimationSet(true) gives the three one shared interpolator.
	  */
	 private Animation getShowAnimation() {
	        AnimationSet mAnimationSet = new AnimationSet(true);
	        RotateAnimation mRotateAnimation = new RotateAnimation(0, 720,
	                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
	                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
	        mAnimationSet.addAnimation(mRotateAnimation);
	        TranslateAnimation mTranslateAnimation = new TranslateAnimation(
	                TranslateAnimation.RELATIVE_TO_SELF, 2f,//原位置水平坐标
	                TranslateAnimation.RELATIVE_TO_SELF, 0f,//目标位置水平坐标
	                TranslateAnimation.RELATIVE_TO_SELF, 0f,//原位置垂直坐标
	                TranslateAnimation.RELATIVE_TO_SELF, 0f);//目标位置垂直坐标

	        mAnimationSet.addAnimation(mTranslateAnimation);

	        AlphaAnimation mAlphaAnimation = new AlphaAnimation(0, 1);
	        mAnimationSet.addAnimation(mAlphaAnimation);

	        mAnimationSet.setDuration(500);
	        return mAnimationSet;
	    }

	    /**
	     * Reverse of getShowAnimation: the same 720-degree spin over 500 ms, but the slide goes
	     * out to two widths right and alpha falls from 1 to 0.
	     */
	    private Animation getHiddenAnimation() {
	        AnimationSet mAnimationSet = new AnimationSet(true);
	        RotateAnimation mRotateAnimation = new RotateAnimation(0, 720,
	                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
	                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
	        mAnimationSet.addAnimation(mRotateAnimation);
	        TranslateAnimation mTranslateAnimation = new TranslateAnimation(
	                TranslateAnimation.RELATIVE_TO_SELF, 0f,//原位置水平坐标
	                TranslateAnimation.RELATIVE_TO_SELF, 2f,//目标位置水平坐标
	                TranslateAnimation.RELATIVE_TO_SELF, 0f,//原位置垂直坐标
	                TranslateAnimation.RELATIVE_TO_SELF, 0f);//目标位置垂直坐标

	        mAnimationSet.addAnimation(mTranslateAnimation);

	        AlphaAnimation mAlphaAnimation = new AlphaAnimation(1, 0);
	        mAnimationSet.addAnimation(mAlphaAnimation);

	        mAnimationSet.setDuration(500);

	        return mAnimationSet;
	    }
}
