/*
 * Boots a Spring MVC context with all three features enabled and sends requests to it through
 * MockMvc. One class acts as the configuration, the controller, every configurer, every handler,
 * the resolver and the device. Each getter returns this, so the configurations pick these methods
 * over their defaults. Endpoint a prints the device's isNormal result and the stored preference,
 * and handleSiteSwitch decides first whether a request reaches it at all.
 */
package org.springframework.mobile.device;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockServletContext;
import org.springframework.mobile.device.annotation.DeviceResolverConfigurer;
import org.springframework.mobile.device.annotation.EnableDeviceResolver;
import org.springframework.mobile.device.site.SitePreference;
import org.springframework.mobile.device.site.SitePreferenceHandler;
import org.springframework.mobile.device.site.annotation.EnableSitePreference;
import org.springframework.mobile.device.site.annotation.SitePreferenceConfigurer;
import org.springframework.mobile.device.switcher.SiteSwitcherHandler;
import org.springframework.mobile.device.switcher.StandardSiteUrlFactory;
import org.springframework.mobile.device.switcher.annotation.EnableSiteSwitcher;
import org.springframework.mobile.device.switcher.annotation.SiteSwitcherConfigurer;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.context.support.AnnotationConfigWebApplicationContext;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;

/**
 * The web application under test, and its phone.
 */
@RestController
@EnableWebMvc
@EnableSiteSwitcher
@EnableDeviceResolver
@EnableSitePreference
public class DeviceConfigurationTest implements DeviceResolverConfigurer, DeviceResolver, SitePreferenceConfigurer,
		SitePreferenceHandler, SiteSwitcherConfigurer, SiteSwitcherHandler, Device {

	private MockMvc mvc;

	@Before
	public void setUp() {
		AnnotationConfigWebApplicationContext context = new AnnotationConfigWebApplicationContext();
		context.setServletContext(new MockServletContext());
		// Registering the test class itself imports the three configurations through its
		// annotations. The context creates its own instance, separate from the JUnit one.
		context.register(getClass());
		context.refresh();
		this.mvc = MockMvcBuilders.webAppContextSetup(context).build();
	}

	@Test
	public void resolvesDevice() throws Exception {
		// The host matches the mobile site, so there is no redirect. Without a site parameter the
		// preference is null and prints as null.
		this.mvc.perform(get("http://m.example.com/a")).andExpect(content().string("false null"));
	}

	@Test
	public void storesSitePreference() throws Exception {
		// The host is not the mobile site, but the NORMAL preference, set earlier in the chain,
		// prevents the redirect.
		this.mvc.perform(get("/a?site=NORMAL")).andExpect(content().string("false NORMAL"));
	}

	@Test
	public void switchesPhoneToMobileSite() throws Exception {
		// Neither exemption holds, so the switcher redirects. The expected URL keeps port 8080 and
		// query q=1 and changes only the host.
		this.mvc.perform(get("http://example.com:8080/a?q=1")).andExpect(redirectedUrl("http://m.example.com:8080/a?q=1"));
	}

	@GetMapping("/a")
	String a(HttpServletRequest request) {
		// The expected false comes from isNormal, which this class does not override, while
		// isMobile returns true.
		return ((Device) request.getAttribute("currentDevice")).isNormal() + " " + request.getAttribute("currentSitePreference");
	}

	@Override
	public DeviceResolver getDeviceResolver() {
		return this;
	}

	@Override
	public Device resolveDevice(HttpServletRequest request) {
		return this;
	}

	@Override
	public boolean isMobile() {
		return true;
	}

	@Override
	public SitePreferenceHandler getSitePreferenceHandler() {
		return this;
	}

	@Override
	public SitePreference handleSitePreference(HttpServletRequest request, HttpServletResponse response) {
		// Only the exact parameter value NORMAL counts. Anything else, including a missing
		// parameter, yields null.
		return "NORMAL".equals(request.getParameter("site")) ? SitePreference.NORMAL : null;
	}

	@Override
	public SiteSwitcherHandler getSiteSwitcherHandler() {
		return this;
	}

	@Override
	public boolean handleSiteSwitch(HttpServletRequest request, HttpServletResponse response) throws IOException {
		StandardSiteUrlFactory mobileSite = new StandardSiteUrlFactory("m.example.com");
		// This check relies on the preference interceptor having run first, which the order set in
		// SiteSwitcherConfiguration provides.
		if (mobileSite.isRequestForSite(request) || request.getAttribute("currentSitePreference") == SitePreference.NORMAL) {
			return true;
		}
		response.sendRedirect(mobileSite.createSiteUrl(request));
		return false;
	}

}
