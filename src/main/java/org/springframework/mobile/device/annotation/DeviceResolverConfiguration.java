/*
 * Resolves a device for every request that Spring MVC handles and stores it as a request
 * attribute. The constructor picks the resolver once. The same object then registers itself as an
 * interceptor, so each request reaches preHandle through that registration.
 */
package org.springframework.mobile.device.annotation;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.context.annotation.Configuration;
import org.springframework.mobile.device.DeviceResolver;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Imported by {@link EnableDeviceResolver}: sets {@code currentDevice}.
 */
@Configuration
public class DeviceResolverConfiguration implements WebMvcConfigurer, HandlerInterceptor {

	private final DeviceResolver resolver;

	/**
	 * The first configurer bean that returns a non-null resolver wins. When there is none, an
	 * anonymous resolver that relies only on the interface's default methods is used.
	 */
	public DeviceResolverConfiguration(ObjectProvider<DeviceResolverConfigurer> configurers) {
		this.resolver = configurers.stream().map(DeviceResolverConfigurer::getDeviceResolver)
				.filter(resolver -> resolver != null).findFirst().orElse(new DeviceResolver() {});
	}

	@Override
	public void addInterceptors(InterceptorRegistry registry) {
		registry.addInterceptor(this);
	}

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
		request.setAttribute("currentDevice", this.resolver.resolveDevice(request));
		return true;
	}

}
