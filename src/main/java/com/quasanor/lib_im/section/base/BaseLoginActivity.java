/*
 * An abstract subclass of BaseInitActivity that declares no members of its own.
 */
package com.quasanor.lib_im.section.base;

public abstract class BaseLoginActivity extends BaseInitActivity {

}
