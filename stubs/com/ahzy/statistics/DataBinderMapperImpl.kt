// Replacement for this module's generated data-binder mapper: it maps no layouts.
package com.ahzy.statistics

class DataBinderMapperImpl : com.ahzy.base.EmptyDataBinderMapper()
