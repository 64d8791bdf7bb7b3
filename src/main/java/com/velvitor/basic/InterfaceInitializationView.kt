/*
 * Declares the three setup steps that screens implement: view, presenter and data.
 */
package com.velvitor.basic

interface InterfaceInitializationView {
    /**
     * 初始化布局
     */
    fun initView()

    /**
     * 初始化Presenter
     */
    fun initPresenter()

    /**
     * 初始化数据
     */
    fun initData()
}
