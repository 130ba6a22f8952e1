package com.valdabex.zmkm.api;

import com.valdabex.zmkm.api.bean.ApiResult;
import com.valdabex.zmkm.api.bean.ProjectSub;

import java.util.List;

/**
 * Projects of a staff member, or those matching a search.
 */
public class StaffProject extends ApiResult<List<ProjectSub>> {
}
