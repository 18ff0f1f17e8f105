/*
 * Three int flags, each a distinct bit, so they can be combined with OR.
 */
package com.jaldedor.ad.config;

public interface AdConstants {
    int FLAG_ONE = 0x00000001;
    int FLAG_TWO = 0x00000002;
    int FLAG_EIGHT = 0x00000008;
}
