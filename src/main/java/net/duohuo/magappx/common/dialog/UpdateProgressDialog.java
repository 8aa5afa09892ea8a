package net.duohuo.magappx.common.dialog;

public class UpdateProgressDialog {
}
