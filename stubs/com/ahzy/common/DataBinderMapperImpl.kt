// Replacement for this module's generated data-binder mapper: it maps no layouts.
package com.ahzy.common

class DataBinderMapperImpl : com.ahzy.base.EmptyDataBinderMapper()
