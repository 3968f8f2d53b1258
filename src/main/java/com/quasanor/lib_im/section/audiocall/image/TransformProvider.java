/*
 * Registers every Transform constant's provider with ProviderFactory, keyed by the constant
 * itself.
 */
package com.quasanor.lib_im.section.audiocall.image;

/**
 * 将所有{@link Transform}注册到{@link ProviderFactory}
 */
public class TransformProvider {
    public static void registerTransforms(){
        for(Transform t : Transform.values()){
            ProviderFactory.registerProvider(t, t.provider);
        }
    }
}
