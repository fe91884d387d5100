/*
 * Room entity for the Car table, with brand, plate, registration date and mileage kept as strings
 * and a default flag; it implements Serializable.
 */
package com.solveto.voicepanoramicnavigation.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * description: 车辆
 *
 */
@Entity(tableName = "Car")
data class Car(
    var brand: String,//品牌
    var number: String,//车牌号
    var registrationDate: String,//注册日期
    var mileage: String,//里程
    var isDef: Boolean,//是否默认
) : Serializable {
    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore it; 0 lets Room assign
     * a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
