package net.duohuo.magapp.chat.contact.bean;

public class Contact {
    public String id;
    public int type;
    public String name;
    public String head;
    public String showName;
}
