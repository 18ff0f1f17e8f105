// Stand-in for the vivo payment SDK's Referer helper (the real SDK cannot be had here): the
// Referer for a page is its URL without the fragment.
package com.vivo.unionsdk.utils;

public class j {

    public static String 始(String url) {
        int fragment = url.indexOf('#');
        return fragment < 0 ? url : url.substring(0, fragment);
    }
}
