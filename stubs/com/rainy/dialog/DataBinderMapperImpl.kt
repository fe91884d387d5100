// Replacement for this module's generated data-binder mapper: it maps no layouts.
package com.rainy.dialog

class DataBinderMapperImpl : com.ahzy.base.EmptyDataBinderMapper()
