package views;

/** The bindings' child lookup under the name the ad bindings import (see util.ViewFinder). */
public class ViewFinder extends util.ViewFinder {
}
