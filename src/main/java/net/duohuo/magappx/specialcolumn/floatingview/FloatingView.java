package net.duohuo.magappx.specialcolumn.floatingview;

public class FloatingView {
}
