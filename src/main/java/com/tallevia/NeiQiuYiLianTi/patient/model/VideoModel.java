/*
 * Carries the descriptive data of one video and its speaker as eleven text fields with no logic.
 * The fields are public and also have getter and setter pairs, so both routes read and write the
 * same storage. toString renders every field for logging.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

public class VideoModel {

    /**
     * Public fields let any code write them directly, bypassing the setters; since the setters
     * only assign, both routes leave the object in the same state.
     */
    public String videoId;
    public String videoTitle;
    public String videoUrl;
    public String videoDesc;
    public String videoImg;
    public String speakerHospital;
    public String speakerPosition;
    public String speakerDesc;
    public String publishTime;
    /**
     * Kept as text like every other field, so any flag or count it carries is not interpreted
     * here.
     */
    public String attentionVideo;
    public String speaker;

    @Override
    public String toString() {
        // Lists all eleven fields in declaration order with each value in single quotes, so a
        // model with videoId "7" and nothing else set prints VideoModel{videoId='7',
        // videoTitle='null', ... , speaker='null'}; string concatenation turns null into the word
        // null.
        return "VideoModel{" +
                "videoId='" + videoId + '\'' +
                ", videoTitle='" + videoTitle + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoDesc='" + videoDesc + '\'' +
                ", videoImg='" + videoImg + '\'' +
                ", speakerHospital='" + speakerHospital + '\'' +
                ", speakerPosition='" + speakerPosition + '\'' +
                ", speakerDesc='" + speakerDesc + '\'' +
                ", publishTime='" + publishTime + '\'' +
                ", attentionVideo='" + attentionVideo + '\'' +
                ", speaker='" + speaker + '\'' +
                '}';
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public void setVideoDesc(String videoDesc) {
        this.videoDesc = videoDesc;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public String getSpeakerHospital() {
        return speakerHospital;
    }

    public void setSpeakerHospital(String speakerHospital) {
        this.speakerHospital = speakerHospital;
    }

    public String getSpeakerPosition() {
        return speakerPosition;
    }

    public void setSpeakerPosition(String speakerPosition) {
        this.speakerPosition = speakerPosition;
    }

    public String getSpeakerDesc() {
        return speakerDesc;
    }

    public void setSpeakerDesc(String speakerDesc) {
        this.speakerDesc = speakerDesc;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getAttentionVideo() {
        return attentionVideo;
    }

    public void setAttentionVideo(String attentionVideo) {
        this.attentionVideo = attentionVideo;
    }

    public String getSpeaker() {
        return speaker;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }
}
