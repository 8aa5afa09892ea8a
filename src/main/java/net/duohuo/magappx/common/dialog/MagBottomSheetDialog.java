package net.duohuo.magappx.common.dialog;

public class MagBottomSheetDialog<T> {
}
