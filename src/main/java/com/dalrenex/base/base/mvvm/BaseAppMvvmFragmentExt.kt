package com.dalrenex.base.base.mvvm

/**
 * Property form of [BaseAppMvvmFragment.getVariableId], which the fragment reads as `variableId`
 * when it hands its view model to the layout.
 */
internal val BaseAppMvvmFragment<*, *>.variableId: Int
    get() = getVariableId()
