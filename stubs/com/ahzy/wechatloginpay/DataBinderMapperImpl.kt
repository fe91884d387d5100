// Replacement for this module's generated data-binder mapper: it maps no layouts.
package com.ahzy.wechatloginpay

class DataBinderMapperImpl : com.ahzy.base.EmptyDataBinderMapper()
