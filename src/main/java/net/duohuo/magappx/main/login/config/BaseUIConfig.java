package net.duohuo.magappx.main.login.config;

public class BaseUIConfig {
}
