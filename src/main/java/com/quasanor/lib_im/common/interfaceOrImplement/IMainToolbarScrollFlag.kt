package com.quasanor.lib_im.common.interfaceOrImplement

/**
 * Scroll flags are chosen from the page type alone; titleContent is applied alongside them.
 */
interface IMainToolbarScrollFlag {
    /**
     * 根据页面类型，设置toolbar滚动标志
     * @param type 页面类型
     * @param titleContent 标题内容
     */
    fun setToolbarSrollFlagsByType(type: Int, titleContent: String)
}
