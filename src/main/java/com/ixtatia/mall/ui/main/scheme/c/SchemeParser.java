/*
 * Builds a Bundle of page arguments from a scheme URL. parseExtras first looks for a nested intent
 * URI after a scheme_content marker and takes that intent's extras. Without the marker, or when
 * the nested URI fails to parse, it falls back to decoding the URL's query string through
 * parseQuery.
 */
package com.ixtatia.mall.ui.main.scheme.c;

import android.content.Intent;
import android.os.Bundle;

import java.net.URISyntaxException;
import java.net.URLDecoder;

/**
 * 用于解析schemeUri和intent的参数类
 */
public class SchemeParser {

    private static Bundle parseQuery(String query) {
        Bundle bundle = new Bundle();
        String[] queries = query.split("&");
        if (queries.length > 0) {
            for (String pair : queries) {
                // The limit of 2 keeps any later '=' in the value, so a=b=c gives key a and value
                // b=c. Pairs without '=' are skipped, the decoded key path is dropped, and a
                // repeated key keeps its last value.
                String[] values = pair.split("=", 2);
                if (values.length == 2) {
                    if (!"path".equals(URLDecoder.decode(values[0]))) {
                        bundle.putString(URLDecoder.decode(values[0]), URLDecoder.decode(values[1]));
                    }
                }
            }
        }
        return bundle;
    }

    public static Bundle parseExtras(String schemeUrl) {
        int markerIndex = schemeUrl.indexOf("scheme_content");
        // The marker is 14 characters long, so adding 15 also skips the one character right after
        // it. For example, ...scheme_content=intent:... leaves intent:...
        int startIndex = markerIndex + 15;
        String uriString = markerIndex < 0 ? schemeUrl : schemeUrl.substring(startIndex);
        Bundle bundle;
        try {
            if (markerIndex < 0) {
                // Throwing here sends the no-marker case into the same query-string fallback as a
                // malformed nested URI.
                throw new URISyntaxException(schemeUrl, "no scheme_content");
            }
            Intent aimIntent = Intent.parseUri(uriString, Intent.URI_INTENT_SCHEME);
            // Intent.getExtras returns null when the nested intent has no extras, so the caller
            // can receive null.
            bundle = aimIntent.getExtras();
        } catch (URISyntaxException e) {
            if (schemeUrl.indexOf('?') > -1) {
                // Worked example: ?url=a%20b&path=x#top gives the query url=a%20b&path=x. The
                // fragment is cut, and the resulting bundle holds only url = a b.
                String query = schemeUrl.substring(schemeUrl.indexOf('?') + 1);
                int commentStart = query.indexOf('#');
                if (commentStart > -1) { // 裁掉#之后的片段
                    query = query.substring(0, commentStart);
                }
                bundle = parseQuery(query);
            } else {
                bundle = new Bundle();
            }
        }
        return bundle;
    }
}
