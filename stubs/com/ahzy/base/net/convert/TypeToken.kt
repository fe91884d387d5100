// Replacement for the app framework's type token: a subclass names a type as its type argument.
package com.ahzy.base.net.convert

abstract class TypeToken<T>
