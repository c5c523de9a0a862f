package com.bigkoo.convenientbanner.holder;

/**
 * Stand-in for ConvenientBanner's holder factory: gives a new page holder for each page the banner
 * shows.
 */
public interface CBViewHolderCreator<Holder> {

    Holder createHolder();
}
