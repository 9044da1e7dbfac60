/*
 * Static helpers for the upload code. They produce a random UUID string and an MD5 hex digest,
 * take a file extension from a name, and parse numbers leniently, falling back to a caller-given
 * default.
 */
package com.raldavel.shucang.oss;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 一些帮助类
 */
public class Hack {
	
	public static String UUID(){
		return java.util.UUID.randomUUID().toString();
	}
	
	/**
	 * Hashes the UTF-8 bytes into 32 lowercase hex characters. A null keyValue throws at getBytes.
	 */
	public static String MD5(String keyValue) {
		
        MessageDigest md = null;
		try {
			md = MessageDigest.getInstance( "MD5" );
		} catch (NoSuchAlgorithmException e) {
			// If MD5 is unavailable, the whole process exits rather than returning.
			System.out.println( "NoSuchAlgorithmException caught!" );
	        System.exit(-1);
		}
		
        try {
			md.reset();
			md.update( keyValue.getBytes( "UTF-8") );
			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

        byte[] byteArray = md.digest();

        StringBuffer hexValue = new StringBuffer();
        for ( int i = 0; i < byteArray.length; i++) {
            // Pads single-digit values so each byte takes two characters: byte 0x0A becomes "a"
            // and then "0a".
            if( Integer.toHexString(0xFF & byteArray[i]).length() == 1 ) {
                hexValue.append("0").append(Integer.toHexString( 0xFF & byteArray[i]));
            } else {
                hexValue.append(Integer.toHexString( 0xFF & byteArray[i] ) );
            }
        }

        return hexValue.toString();
    }
	
	/**
	 * "photo.jpg" gives "jpg". "noext" and "archive." have no usable dot, so the whole name comes
	 * back, and null stays null.
	 */
	public static String getExtensionName(String filename) { 
        if ((filename != null) && (filename.length() > 0)) { 
            int dot = filename.lastIndexOf('.'); 
            if ((dot >-1) && (dot < (filename.length() - 1))) { 
                return filename.substring(dot + 1); 
            } 
        } 
        return filename; 
    }
	
	/** 
     * 转换String到float类型 不成功返回默认值 defaultValue
     */  
    public static float convertToFloat(String number, float defaultValue) {  
  
        // Catching Exception means text such as "12a" falls through to defaultValue instead of
        // throwing.
        if (!TextUtils.isEmpty(number)) {  
            try {  
                return Float.parseFloat(number);  
            } catch (Exception e) {  
            }  
        }  
        return defaultValue;  
    }  
  
    /** 
     * 转换String到double类型 不成功返回默认值 defaultValue
     */  
    public static double convertToDouble(String number, int defaultValue) {  
  
        if (!TextUtils.isEmpty(number)) {  
            try {  
                return Double.parseDouble(number);  
            } catch (Exception e) {  
            }  
        }  
        return defaultValue;  
    }  
   
    /** 
     * 转换String到int类型 不成功返回默认值 defaultValue
     */  
    public static int convertToInt(String number, int defaultValue) {  
  
        if (!TextUtils.isEmpty(number)) {  
            try {  
                return Integer.parseInt(number);  
            } catch (Exception e) {  
            }  
        }  
        return defaultValue;  
    }

}
