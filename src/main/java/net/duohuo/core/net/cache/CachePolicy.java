/*
 * Chooses whether Net reads and writes a body cache file for a request.
 */
package net.duohuo.core.net.cache;

public enum CachePolicy {
    // 不使用缓存
    POLICY_NOCACHE,
    // 先返回缓存,再请求网络
    POLICY_CACHE_AND_NET
}
