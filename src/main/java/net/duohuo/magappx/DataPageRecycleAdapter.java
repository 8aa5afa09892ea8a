package net.duohuo.magappx;

public class DataPageRecycleAdapter {
}
