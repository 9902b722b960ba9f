/*
 * Holds shared constants: three string codes naming map coordinate types, and a public, non-final
 * array of five ascending float values that any caller can change.
 */
package com.tallevia.NeiQiuYiLianTi.patient.map;

/**
 * 工具类，提供坐标类型等常量
 */
public class Utils {

	/**
	 * 表示坐标类型的字符串
	 */
	public static final String CoorType_BD09LL = "bd09ll";
	public static final String CoorType_BD09MC = "bd09";
	public static final String CoorType_GCJ02 = "gcj02";
	
	public static float[] EARTH_WEIGHT = {0.1f, 0.2f, 0.4f, 0.6f, 0.8f};
	
}
