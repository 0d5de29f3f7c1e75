/*
 * Empty placeholder class with only a no-argument constructor and no state.
 */
package cn.com.jt11.trafficnews.common.http;

public class EmptyHttpHolder {

    public EmptyHttpHolder() {
    }

}
