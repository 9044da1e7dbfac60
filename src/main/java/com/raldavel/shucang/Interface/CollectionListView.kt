/*
 * Success and error callbacks for a collection list request; both receive the whole OkGo Response,
 * so implementations read the status and the BaseResponse body themselves.
 */
package com.raldavel.shucang.Interface

import com.lzy.okgo.model.Response
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.CollectionItemBean

interface CollectionListView {

    fun getCollectionListSuccess(response: Response<BaseResponse<MutableList<CollectionItemBean>>>)

    fun getCollectionListError(response: Response<BaseResponse<MutableList<CollectionItemBean>>>)

}
