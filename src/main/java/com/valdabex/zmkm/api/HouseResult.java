package com.valdabex.zmkm.api;

import com.valdabex.zmkm.api.bean.ApiResult;

import java.util.List;

/**
 * Houses of a project.
 */
public class HouseResult extends ApiResult<List<House>> {
}
