package net.duohuo.magappx.subscription.bean;

public class DepartmentDetail {
}
