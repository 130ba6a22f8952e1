/*
 * Stand-in for BGABanner (cn.bingoogolapple.bgabanner), which no registry here serves: the size
 * bounds for decoding local banner images; BGABanner here lets ImageView scale the resources, so
 * the bounds are accepted and not needed.
 */
package cn.bingoogolapple.bgabanner;

public class BGALocalImageSize {

    public BGALocalImageSize(int maxWidth, int maxHeight, float minWidth, float minHeight) {
    }
}
