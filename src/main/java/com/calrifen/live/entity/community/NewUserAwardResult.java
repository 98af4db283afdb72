/*
 * Adds a list of strings to the fields inherited from ResultEntity.
 */
package com.calrifen.live.entity.community;

import com.calrifen.live.entity.common.ResultEntity;

import java.util.List;

public class NewUserAwardResult extends ResultEntity {

    public List<String> list;
}
