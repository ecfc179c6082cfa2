/*
 * Holds app-wide mutable state in static fields: the shared channel list, a position and an ad
 * flag.
 */
package com.belrovan.Journ110.Model;

import java.util.ArrayList;
import java.util.List;

public class StaticData {
    public static List<tvChannel> tvChannelList = new ArrayList<tvChannel>();
    public static int pos;

    public static boolean adIsShown=true;

 }
