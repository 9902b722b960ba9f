/*
 * Banner image loader whose path objects are PovertyAlleviationBean.AdvertBean entries.
 * displayImage casts each one, sets center crop and lets Glide load the advert image into the
 * page's ImageView.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.bannerImageLoader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tallevia.NeiQiuYiLianTi.patient.model.PovertyAlleviationBean;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner page of the poverty alleviation screen: loads the advert's picture.
 */
public class PovertyBannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Any other object in the banner's list throws ClassCastException here.
        PovertyAlleviationBean.AdvertBean advert = (PovertyAlleviationBean.AdvertBean) path;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(advert.getAdvertImg()).into(imageView);
    }
}
