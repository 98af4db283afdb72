/*
 * Holds a single phone string field and nothing else.
 */
package com.calrifen.live.entity.usercenter;

public class RecommendPersonEntity {
    public String phone;
}
